/*
 * Stand-in for the installer wizard framework's security service: the current user is an
 * administrator when the operating-system user (user.name) is root or Administrator.
 */
package com.installshield.wizard.service.security;

public class LocalSecurityService implements SecurityService
{
	public boolean isCurrentUserAdmin()
	{
		String user = System.getProperty( "user.name" );
		return "root".equals( user ) || "Administrator".equals( user );
	}
}
