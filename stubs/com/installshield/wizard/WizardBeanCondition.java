/*
 * Stand-in for the installer wizard framework (the host that loads these beans): a condition
 * placed on a wizard bean.
 */
package com.installshield.wizard;

public abstract class WizardBeanCondition
{
	private int evaluate = 1;
	private WizardBean wizardBean;

	/** The stand-in builder edits no beans, so nothing reads this. */
	public void setImmutable( boolean immutable )
	{
	}

	/** 1: the condition must hold; any other value negates it. */
	public int getEvaluate()
	{
		return evaluate;
	}

	public void setEvaluate( int evaluate )
	{
		this.evaluate = evaluate;
	}

	public String describe()
	{
		return getClass().getName();
	}

	public void build( WizardBuilderSupport support )
	{
	}

	public WizardBean getWizardBean()
	{
		return wizardBean;
	}

	public void setWizardBean( WizardBean wizardBean )
	{
		this.wizardBean = wizardBean;
	}

	public void logEvent( Object source, String type, Object message )
	{
		System.err.println( type + ": " + source.getClass().getName() + ": " + message );
	}

	protected abstract boolean evaluateTrueCondition();

	/** What the runtime calls: the condition, negated unless evaluate is 1. */
	public boolean evaluate()
	{
		return evaluateTrueCondition() == ( evaluate == 1 );
	}
}
