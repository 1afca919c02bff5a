/*
 * Stand-in for the installer wizard framework (the host that loads these beans): a service's
 * failure.
 */
package com.installshield.wizard.service;

public class ServiceException extends Exception
{
	public ServiceException( String message )
	{
		super( message );
	}
}
