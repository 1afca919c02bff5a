/*
 * Stand-in for the installer wizard framework (the host that loads these beans): an action bean.
 */
package com.installshield.wizard;

public abstract class WizardAction extends WizardBean
{
	public abstract void execute( WizardBeanEvent event );

	/** The stand-in resolves no expressions: the text is returned as it is. */
	public String resolveString( String text )
	{
		return text;
	}
}
