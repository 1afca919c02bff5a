/*
 * Wizard action that resolves the configured file name and deletes that path if it exists, doing
 * nothing when it does not.
 */
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.io.File;

public class WizardDeleteFile extends WizardAction
{
	private String fileName = "Filename Not Set";
	
	public String getFileName()
	{
		return fileName;
	}
	
	public void setFileName( String fileName )
	{
		this.fileName = fileName;
	}

	public void execute( WizardBeanEvent wizardBeanEvent ){
		String name = resolveString(fileName);
		File f = new File( name );
		if(f.exists()) f.delete();	
			
	}
}
