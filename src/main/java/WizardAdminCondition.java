/*
 * Wizard condition that holds when the security service reports the current user as an
 * administrator. build declares that service as required, so evaluateTrueCondition can fetch it by
 * name at run time.
 */
import com.installshield.wizard.WizardBeanCondition;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.ServiceException;
import com.installshield.wizard.service.security.SecurityService;

import java.io.IOException;

public class 
WizardAdminCondition
	extends WizardBeanCondition
{
	
    static String
	copyright()
    {
	return Copyright.IBM_COPYRIGHT;
    }
    
	public 
	WizardAdminCondition()
		{
		setImmutable(true);
		}

	public String
	describe()
		{
		// An evaluate value of 1 gives the positive wording; any other value gives the negated
		// one.
		if (getEvaluate() == 1)
			return "User must have administrative authority";
		else
			return "User must not have administrative authority";
		}

			
	public String
	defaultName()
		{
		return "adminCondition";
		}

		
	public void
	build( WizardBuilderSupport support )
		{
		super.build(support);
		try
			{
			support.putClass("WizardAdminCondition");
			}
		catch (IOException ex)
			{
			logEvent(this, "err",  "In build WizardAdminCondition" + ex);
			}
		support.putRequiredService("securityService");
		}

		
	protected boolean
	evaluateTrueCondition()
		{
		// get the security service and see if the current user has admin priv:
		SecurityService             secSvc = null;
		try
			{
			secSvc = (SecurityService) getWizardBean().getServices().getService( "securityService" );
			return secSvc.isCurrentUserAdmin();
			}
		catch( ServiceException e )
			{
			// If the service cannot be obtained, the error is logged and the method falls through
			// to false.
			logEvent( this, "err", e );
			}
 
		return false;
		}
	}
