/*
 * Stand-in for the installer wizard framework (the host that loads these beans): a wizard bean,
 * with the services the host hands it.
 */
package com.installshield.wizard;

import com.installshield.wizard.service.WizardServices;

public class WizardBean
{
	private WizardServices services;

	public WizardServices getServices()
	{
		return services;
	}

	public void setServices( WizardServices services )
	{
		this.services = services;
	}

	public void logEvent( Object source, String type, Object message )
	{
		System.err.println( type + ": " + source.getClass().getName() + ": " + message );
	}
}
