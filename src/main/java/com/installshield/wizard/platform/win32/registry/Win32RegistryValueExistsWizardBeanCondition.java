/*
 * Narrows the inherited key check to one named value under that key, reusing the parent's hive,
 * key and registry lookup; a ServiceException is logged and gives false, and the DWORD comparison
 * builds on this class.
 */
package com.installshield.wizard.platform.win32.registry;

import com.installshield.wizard.service.ServiceException;

/**
 * True when a value exists under a key in the Win32 registry.
 */
public class Win32RegistryValueExistsWizardBeanCondition extends Win32RegistryKeyExistsWizardBeanCondition
{
	private String valueName = "";

	public String getValueName()
	{
		return valueName;
	}

	public void setValueName( String valueName )
	{
		this.valueName = valueName;
	}

	protected boolean evaluateTrueCondition()
	{
		try
		{
			return getRegistry().valueExists( getHive(), getKey(), valueName );
		}
		catch( ServiceException e )
		{
			logEvent( this, "err", e );
		}
		return false;
	}
}
