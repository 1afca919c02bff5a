/*
 * JavaBeans metadata for the product condition that tests whether a named value exists under a
 * registry key, built on first request and cached per instance. The bean class is loaded at class
 * initialization, and a missing class surfaces as NoClassDefFoundError. Three properties are
 * described: hive, key and valueName.
 */
package com.installshield.wizard.platform.win32.registry;

import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class Win32RegistryValueExistsProductBeanConditionBeanInfo extends SimpleBeanInfo
{
	private PropertyDescriptor[] pds = null;
	private BeanDescriptor bd = null;

    static Class loadClass( String classname )
    {
        try
        {
			return Class.forName( classname );
        }
        catch( ClassNotFoundException e )
        {
			throw new NoClassDefFoundError( e.getMessage() );	
        }
    }
    
	private final static Class beanClass = loadClass( "com.installshield.wizard.platform.win32.registry.Win32RegistryValueExistsProductBeanCondition" );
    
	public BeanDescriptor getBeanDescriptor()
	{
		if( bd == null )
		{
			bd = new BeanDescriptor( beanClass );
			bd.setValue("categories","'/Platform Specific/Windows'");
			bd.setValue("details","Is used to determine if a value exists in the Win32 Registry.");
		}
		return bd;
	}
	
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		if( pds == null )
		{
			try
			{
	
				pds = new PropertyDescriptor[ 3 ];
	
				pds[ 0 ] = new PropertyDescriptor( "hive", beanClass );
				pds[ 1 ] = new PropertyDescriptor( "key", beanClass );
				pds[ 2 ] = new PropertyDescriptor( "valueName", beanClass );
				// The hive editor is set by the same helper that the other registry condition
				// BeanInfos call.
				Win32RegistryInfoUtils.setHivePropertyEditor(pds[0]);
			}
			catch( Exception e )
			{
				// Introspection failures are rethrown as a bare Error without their cause.
				throw new Error();	
			}		
		}
		return pds;
	}
	
}
