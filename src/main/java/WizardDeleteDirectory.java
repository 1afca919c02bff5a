/*
 * Wizard action that resolves the configured directory name and, if it names a directory, deletes
 * its contents depth first and then the directory itself.
 */
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

import java.io.File;

public class WizardDeleteDirectory extends WizardAction
{
	
	private String dirName = "Directory Name Not Set";
	
	public String getDirName()
	{
		return dirName;
	}
	
	public void setDirName( String dirName )
	{
		this.dirName = dirName;
	}

	public void execute( WizardBeanEvent wizardBeanEvent ){
		String base = resolveString( dirName );
		File f = new File( base );
		if( !f.isFile() && f.isDirectory() ) {
			deleteDir(base);
			f.delete();	
		} 
	}
	
	private void deleteDir( String dir ) {
		File f;
		String[] contents = new File( dir ).list();
		if( contents == null ) return; // cannot be listed: left in place
		for (int i = 0; i < contents.length; i++) {
			// Dot entries are skipped so the recursion cannot climb to the parent or revisit this
			// directory.
			if( contents[i] == null || ".".equals(contents[i]) || "..".equals(contents[i]) ) continue;
			String pathName = dir + File.separator + contents[i];  				
			f = new File( pathName );
			if( f.isFile() ) {  //delete the file			
				f.delete();
			} else if ( f.isDirectory() ) {  // recursively delete it
				deleteDir( pathName );
				// The subdirectory is emptied first because File.delete does not remove a
				// non-empty directory.
				f.delete();
			}
			
			
		}
		
	}
	
}
