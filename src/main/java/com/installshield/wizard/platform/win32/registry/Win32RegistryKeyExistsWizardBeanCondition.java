/*
 * Checks through the wizard's registry service whether a key exists under a hive, and serves as
 * the base that the value-exists and DWORD conditions extend, reusing its hive, key and
 * getRegistry(). Any ServiceException from the lookup or the check is logged and gives false.
 */
package com.installshield.wizard.platform.win32.registry;

import com.installshield.wizard.WizardBeanCondition;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.win32.Win32RegistryService;

/**
 * True when a key exists in the Win32 registry.
 */
public class Win32RegistryKeyExistsWizardBeanCondition extends WizardBeanCondition
{
	/**
	 * Defaults to 4, the code the hive editor labels HKEY_LOCAL_MACHINE; the key is passed to the
	 * service as set, with no resolveString step.
	 */
	private int hive = 4;
	private String key = "";

	public int getHive()
	{
		return hive;
	}

	public void setHive( int hive )
	{
		this.hive = hive;
	}

	public String getKey()
	{
		return key;
	}

	public void setKey( String key )
	{
		this.key = key;
	}

	/**
	 * Reaches the service through the wizard bean the condition is placed on, so that bean must be
	 * set before evaluating; subclasses use it too.
	 */
	protected Win32RegistryService getRegistry() throws ServiceException
	{
		return (Win32RegistryService) getWizardBean().getServices().getService( Win32RegistryService.NAME );
	}

	protected boolean evaluateTrueCondition()
	{
		try
		{
			return getRegistry().keyExists( hive, key );
		}
		catch( ServiceException e )
		{
			// Logged rather than rethrown, so an absent service or a failed check reads as a false
			// condition.
			logEvent( this, "err", e );
		}
		return false;
	}
}
