/*
 * Wizard action whose execute stores the current time in the mpsaDate property, formatted as
 * yyyy-MM-dd HH:mm:ss in a fixed-offset zone.
 */
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;

/**
 *  A bean to make a date string for a license date
 *
 */
public class WizardLicenseAction extends WizardAction
{
	static String copyright() {
		return Copyright.IBM_COPYRIGHT ;
	}
	public WizardLicenseAction()
	{
	}

	public boolean active;

	public void execute(WizardBeanEvent event ) {
		// The first argument is the raw offset from GMT in milliseconds; a zone built this way has
		// no daylight-saving rules.
		SimpleTimeZone tz = new SimpleTimeZone( 2, "mpsa");
		saDateFormat.setTimeZone( tz );
		setMpsaDate(saDateFormat.format( new Date() ));
	}

	public boolean isActive()
	{
		return active;
	}

	public void setActive( boolean active )
	{
		this.active = active;
	}

	private String mpsaDate = "Date created at runtime";

	public String getMpsaDate()
	{
		return mpsaDate;
	}

	public void setMpsaDate( String mpsaDate )
	{
		this.mpsaDate = mpsaDate;
	}

	/**
	 * One formatter is shared by every instance, and execute sets its zone just before formatting.
	 */
	private final static SimpleDateFormat saDateFormat = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
}
