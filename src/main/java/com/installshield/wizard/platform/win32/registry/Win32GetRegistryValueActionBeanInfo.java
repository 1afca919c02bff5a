/*
 * JavaBeans metadata for the registry read action, built on first request and cached in instance
 * fields. The bean class is loaded when this class initializes, and a missing class surfaces as
 * NoClassDefFoundError. Six properties are described, with converter and value hidden. The hive
 * property gets an enumeration editor only when that editor class can be loaded.
 */
package com.installshield.wizard.platform.win32.registry;

import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class Win32GetRegistryValueActionBeanInfo extends SimpleBeanInfo
{
	private PropertyDescriptor[] pds = null;
	private BeanDescriptor bd = null;

    static Class loadClass( String classname ) {
        try {
				return Class.forName( classname );
        } catch( ClassNotFoundException e ) {
				throw new NoClassDefFoundError( e.getMessage() );
        }
    }

	private final static Class beanClass = 
		loadClass( "com.installshield.wizard.platform.win32.registry.Win32GetRegistryValueAction" );

	public BeanDescriptor getBeanDescriptor() {
		if( bd == null ) {
			bd = new BeanDescriptor( beanClass );
			bd.setValue("categories"," '/Actions/Platform Specific/Windows' '/Platform Specific/Windows/Actions' ");
			bd.setValue("details","Retrieves a specified value from the Win32 registry, converts it to a string, and stores the result in its <EM>value</EM> property.");
		}
		return bd;
	}
	
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		if( pds == null ) {
			try {
				Class c = null;
				try {
					c = Class.forName( "com.installshield.beans.editors.EnumerationPropertyEditor" );
				} catch( ClassNotFoundException e ) {
						// ignore
				}

				pds = new PropertyDescriptor[ 6 ];
	
				pds[ 0 ] = new PropertyDescriptor( "hive", beanClass );
				pds[ 1 ] = new PropertyDescriptor( "key", beanClass );
				pds[ 2 ] = new PropertyDescriptor( "valueName", beanClass );
				pds[ 3 ] = new PropertyDescriptor( "expandStringValue", beanClass );
				pds[ 4 ] = new PropertyDescriptor( "converter", beanClass );
				pds[ 4 ].setHidden( true );
				// A null write method makes value read-only, reachable only through getValue.
				pds[ 5 ] = new PropertyDescriptor( "value", beanClass, "getValue", null );
				pds[ 5 ].setHidden( true );
				
				if( c != null ) {
					pds[ 0 ].setPropertyEditorClass( c );
					// Entries come in threes: a hive name, its integer code and an empty string.
					// HKEY_CURRENT_USER, for example, is stored as 3.
					pds[ 0 ].setValue( "enumerationValues", 
						new Object[] {
							"HKEY_CLASSES_ROOT", new Integer( 1 ), "",
							"HKEY_CURRENT_CONFIG", new Integer( 2 ), "",
							"HKEY_CURRENT_USER", new Integer( 3 ), "",
							"HKEY_LOCAL_MACHINE", new Integer( 4 ), "",
							"HKEY_USERS", new Integer( 5 ), ""
						}
					);
				}
			} catch( Exception e ) {
				// Any failure while building descriptors, such as a property the bean class lacks,
				// is rethrown as a bare Error without its cause.
				throw new Error();
			}
		}
		return pds;
	}
}
