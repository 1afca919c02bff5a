package com.installshield.wizard.platform.win32.registry;

import com.installshield.wizard.service.ServiceException;

/**
 * Compares a DWORD value from the Win32 registry (on the left) with compareValue. False when the
 * value is missing or is not a DWORD.
 */
public class Win32RegistryDwordComparisonWizardBeanCondition extends Win32RegistryValueExistsWizardBeanCondition
{
	private int operation = 0;
	private int compareValue = 0;

	/**
	 * @return 0 Equal, 1 Greater Than, 2 Greater Equal, 3 Less Than, 4 Less Equal
	 */
	public int getOperation()
	{
		return operation;
	}

	public void setOperation( int operation )
	{
		this.operation = operation;
	}

	public int getCompareValue()
	{
		return compareValue;
	}

	public void setCompareValue( int compareValue )
	{
		this.compareValue = compareValue;
	}

	protected boolean evaluateTrueCondition()
	{
		Object read;
		try
		{
			read = getRegistry().getValue( getHive(), getKey(), getValueName() );
		}
		catch( ServiceException e )
		{
			logEvent( this, "err", e );
			return false;
		}
		if( !( read instanceof Integer ) )
			return false;
		int dword = ( (Integer) read ).intValue();
		switch( operation )
		{
			case 0: return dword == compareValue;
			case 1: return dword > compareValue;
			case 2: return dword >= compareValue;
			case 3: return dword < compareValue;
			case 4: return dword <= compareValue;
			default: return false;
		}
	}
}
