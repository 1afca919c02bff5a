/*
 * Stand-in for the Win32 registry: a folder with a sub-folder for each hive, named by its label,
 * a folder for each key below it (the backslashes of a key separate folders) and a file for each
 * value. A file whose text is "dword:" and hex digits is a DWORD; any other text is a string, one
 * trailing newline dropped.
 */
package com.installshield.wizard.service.win32;

import com.installshield.wizard.service.ServiceException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FolderRegistryService implements Win32RegistryService
{
	private static final String[] HIVES = { "HKEY_CLASSES_ROOT", "HKEY_CURRENT_CONFIG", "HKEY_CURRENT_USER", "HKEY_LOCAL_MACHINE", "HKEY_USERS" };

	private final File root;

	public FolderRegistryService( File root )
	{
		this.root = root;
	}

	private File keyFolder( int hive, String key ) throws ServiceException
	{
		if( hive < 1 || hive > HIVES.length )
			throw new ServiceException( "no hive " + hive );
		return new File( new File( root, HIVES[hive - 1] ), key.replace( '\\', '/' ) );
	}

	public boolean keyExists( int hive, String key ) throws ServiceException
	{
		return keyFolder( hive, key ).isDirectory();
	}

	public boolean valueExists( int hive, String key, String valueName ) throws ServiceException
	{
		return new File( keyFolder( hive, key ), valueName ).isFile();
	}

	public Object getValue( int hive, String key, String valueName ) throws ServiceException
	{
		File file = new File( keyFolder( hive, key ), valueName );
		if( !file.isFile() )
			throw new ServiceException( "no value " + valueName + " under " + HIVES[hive - 1] + "\\" + key );
		try
		{
			String text = new String( Files.readAllBytes( file.toPath() ), StandardCharsets.UTF_8 );
			text = text.endsWith( "\n" ) ? text.substring( 0, text.length() - 1 ) : text;
			if( text.matches( "dword:[0-9a-fA-F]{1,8}" ) )
				return Integer.valueOf( (int) Long.parseLong( text.substring( 6 ), 16 ) );
			return text;
		}
		catch( IOException e )
		{
			throw new ServiceException( "cannot read " + file + ": " + e );
		}
	}
}
