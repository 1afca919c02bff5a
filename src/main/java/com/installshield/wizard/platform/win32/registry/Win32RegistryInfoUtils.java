package com.installshield.wizard.platform.win32.registry;

import java.beans.PropertyDescriptor;

public class Win32RegistryInfoUtils
{
	/**
	 * Gives a hive property the enumeration editor, when the builder has it, and the five hive
	 * labels with their codes 1 to 5.
	 */
	public static void setHivePropertyEditor( PropertyDescriptor pd )
	{
		Class c = null;
		try
		{
			c = Class.forName( "com.installshield.beans.editors.EnumerationPropertyEditor" );
		}
		catch( ClassNotFoundException e )
		{
			// ignore
		}

		if( c != null )
		{
			pd.setPropertyEditorClass( c );
			pd.setValue( "enumerationValues",
				new Object[] {
					"HKEY_CLASSES_ROOT", Integer.valueOf( 1 ), "",
					"HKEY_CURRENT_CONFIG", Integer.valueOf( 2 ), "",
					"HKEY_CURRENT_USER", Integer.valueOf( 3 ), "",
					"HKEY_LOCAL_MACHINE", Integer.valueOf( 4 ), "",
					"HKEY_USERS", Integer.valueOf( 5 ), ""
				}
			);
		}
	}
}
