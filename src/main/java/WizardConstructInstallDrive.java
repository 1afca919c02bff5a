import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBeanEvent;

/**
 * Shreds FullPathName into Drive and Path (split at the ':')
 */
public class WizardConstructInstallDrive extends WizardAction{
	private String fullPathName = "Path Name Not Set";
	private String drive = "Drive not set";
	private String path = "Path not set";
	/**
	 * @return a full path name, ex. C:\ibm\websphere\appserver
	 */
	public String getFullPathName() {
		return fullPathName;
	}

	/**
	 * Sets the full path name of a location, including the drive and colon.
	 * @param fullPathName
	 */
	public void setFullPathName(String fullPathName) {
		this.fullPathName = fullPathName;
	}

	/**
	 * @return the drive letter (e.g., "C" or "D")
	 */
	public String getDrive() {
		return drive;
	}

	public void setDrive(String drive) {
		this.drive = drive;
	}

	/**
	 * @return the subdirectory and path (e.g, "ibm\websphere\appserver")
	 */
	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public void execute(WizardBeanEvent event){
		String loc = resolveString(fullPathName);
		// mark < 1 also covers a colon in first position, so ":x" gives an empty drive and the
		// whole string as path.
		int mark = loc.indexOf(':');
		if(mark < 1 )  {
			// no drive to parse!, simply use it as the path
			setDrive("");
			setPath(loc);
		}else {
			// we have a drive and a string which we can split
			if( loc.length() - mark < 2)  {
			// no drive to parse
			setDrive("");
			setPath(loc);
			}else  {
			setDrive(loc.substring(0, mark)); //drive
			// Skips the colon and the separator after it: "C:\ibm\websphere" gives drive "C" and
			// path "ibm\websphere".
			setPath(loc.substring(mark + 2)); //path
			}
		}
	}

}
