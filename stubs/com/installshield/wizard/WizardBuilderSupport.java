/*
 * Stand-in for the installer wizard framework (the host that loads these beans): what the builder
 * hands a bean's build(), keeping the classes it must pack and the services the bean requires.
 */
package com.installshield.wizard;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WizardBuilderSupport
{
	private final List<String> classes = new ArrayList<>();
	private final List<String> requiredServices = new ArrayList<>();

	/** Throws when the class file can't be found, since the builder must pack it. */
	public void putClass( String name ) throws IOException
	{
		if( getClass().getClassLoader().getResource( name.replace( '.', '/' ) + ".class" ) == null )
			throw new IOException( "no class file for " + name );
		classes.add( name );
	}

	public void putRequiredService( String name )
	{
		requiredServices.add( name );
	}

	public List<String> getClasses()
	{
		return classes;
	}

	public List<String> getRequiredServices()
	{
		return requiredServices;
	}
}
