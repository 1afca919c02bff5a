/*
 * Stand-in for the installer wizard framework's Win32 registry service (the operating system's
 * registry, reached through the framework). Hives are the codes 1 to 5: HKEY_CLASSES_ROOT,
 * HKEY_CURRENT_CONFIG, HKEY_CURRENT_USER, HKEY_LOCAL_MACHINE, HKEY_USERS.
 */
package com.installshield.wizard.service.win32;

import com.installshield.wizard.service.ServiceException;

public interface Win32RegistryService
{
	/** The name the service is registered under. */
	String NAME = "win32RegistryService";

	boolean keyExists( int hive, String key ) throws ServiceException;

	boolean valueExists( int hive, String key, String valueName ) throws ServiceException;

	/** A DWORD as an Integer, any other value as a String; throws when it can't be read. */
	Object getValue( int hive, String key, String valueName ) throws ServiceException;
}
