/*
 * JavaBeans metadata for the product condition that compares a registry DWORD with a given value,
 * built on first request and cached per instance. The bean class is loaded when this class
 * initializes, failing with NoClassDefFoundError if absent. Five properties are described. The
 * hive editor comes from Win32RegistryInfoUtils, and operation gets an enumeration editor only
 * when that editor class loads.
 */
package com.installshield.wizard.platform.win32.registry;

import java.beans.BeanDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class Win32RegistryDwordComparisonProductBeanConditionBeanInfo extends SimpleBeanInfo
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
    
	private final static Class beanClass = loadClass( "com.installshield.wizard.platform.win32.registry.Win32RegistryDwordComparisonProductBeanCondition" );
    
	public BeanDescriptor getBeanDescriptor()
	{
		if( bd == null )
		{
			bd = new BeanDescriptor( beanClass );
			bd.setValue("categories","'/Platform Specific/Windows'");
			bd.setValue("details","Is used to compare a double word value from the Win32 Registry with a specified value.");
		}
		return bd;
	}
	
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		if( pds == null )
		{
			try
			{
	
				pds = new PropertyDescriptor[ 5 ];
	
				pds[ 0 ] = new PropertyDescriptor( "hive", beanClass );
				pds[ 1 ] = new PropertyDescriptor( "key", beanClass );
				pds[ 2 ] = new PropertyDescriptor( "valueName", beanClass );
				pds[ 3 ] = new PropertyDescriptor( "operation", beanClass );
				pds[ 4 ] = new PropertyDescriptor( "compareValue", beanClass );
				Win32RegistryInfoUtils.setHivePropertyEditor(pds[0]);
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
					pds[ 3 ].setPropertyEditorClass( c );
					// Operation codes run from 0 for Equal to 4 for Less Equal, listed as triples
					// of label, code and empty string; Greater Than, for example, is stored as 1.
					pds[ 3 ].setValue( "enumerationValues", 
						new Object[] {
							"Equal", new Integer( 0 ), "",
							"Greater Than", new Integer( 1 ), "",
							"Greater Equal", new Integer( 2 ), "",
							"Less Than", new Integer( 3 ), "",
							"Less Equal", new Integer( 4 ), ""
						}
					);
				}
			}
			catch( Exception e )
			{
				// Any introspection failure here, such as a missing property accessor, is rethrown
				// as a bare Error without its cause.
				throw new Error();	
			}		
		}
		return pds;
	}
	
}
