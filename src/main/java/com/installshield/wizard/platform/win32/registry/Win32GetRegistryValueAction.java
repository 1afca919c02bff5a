package com.installshield.wizard.platform.win32.registry;

import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.win32.Win32RegistryService;

import java.text.Format;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Retrieves a value from the Win32 registry, converts it to a string, and stores the result in
 * its value property.
 */
public class Win32GetRegistryValueAction extends WizardAction
{
	private int hive = 4;
	private String key = "";
	private String valueName = "";
	private boolean expandStringValue = false;
	private Format converter = null;
	private String value = "";
	private static final Pattern ENVIRONMENT_REFERENCE = Pattern.compile( "%([^%]+)%" );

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

	public String getValueName()
	{
		return valueName;
	}

	public void setValueName( String valueName )
	{
		this.valueName = valueName;
	}

	public boolean isExpandStringValue()
	{
		return expandStringValue;
	}

	/**
	 * @param expandStringValue whether %NAME% references to environment variables are replaced
	 */
	public void setExpandStringValue( boolean expandStringValue )
	{
		this.expandStringValue = expandStringValue;
	}

	/**
	 * @return what turns the value read into a string; null means its plain text
	 */
	public Format getConverter()
	{
		return converter;
	}

	public void setConverter( Format converter )
	{
		this.converter = converter;
	}

	public String getValue()
	{
		return value;
	}

	public void execute( WizardBeanEvent event )
	{
		try
		{
			Win32RegistryService registry = (Win32RegistryService) getServices().getService( Win32RegistryService.NAME );
			Object read = registry.getValue( hive, resolveString( key ), resolveString( valueName ) );
			String text = converter != null ? converter.format( read ) : String.valueOf( read );
			value = expandStringValue ? expand( text ) : text;
		}
		catch( ServiceException e )
		{
			logEvent( this, "err", e );
		}
	}

	private static String expand( String text )
	{
		// An undefined variable is left as it was written.
		Matcher m = ENVIRONMENT_REFERENCE.matcher( text );
		StringBuffer expanded = new StringBuffer();
		while( m.find() )
		{
			String env = System.getenv( m.group( 1 ) );
			m.appendReplacement( expanded, Matcher.quoteReplacement( env != null ? env : m.group() ) );
		}
		m.appendTail( expanded );
		return expanded.toString();
	}
}
