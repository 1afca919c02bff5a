/*
 * Runs the admin condition, the install-drive split, directory and file deletion and the license
 * timestamp action directly, each with a fresh WizardBeanEvent. The admin tests share evaluateAs,
 * which wires up a wizard bean with its services and temporarily sets user.name, the property
 * LocalSecurityService reads to decide whether the current user is an administrator.
 */
import static org.junit.Assert.*;

import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.WizardServices;
import com.installshield.wizard.service.security.LocalSecurityService;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.SimpleTimeZone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WizardBeansTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Builds a new service set on each call, holding the security service only when withService is
	 * true, so each evaluation sees exactly the services the test asks for.
	 */
	private static boolean evaluateAs( String user, WizardAdminCondition condition, boolean withService )
	{
		WizardServices services = new WizardServices();
		if( withService )
			services.putService( "securityService", new LocalSecurityService() );
		WizardBean wizardBean = new WizardBean();
		wizardBean.setServices( services );
		condition.setWizardBean( wizardBean );
		// Saved and put back in finally because user.name is shared by the whole JVM, and a failed
		// evaluation must not leave the faked user behind for later tests.
		String saved = System.getProperty( "user.name" );
		System.setProperty( "user.name", user );
		try
		{
			return condition.evaluate();
		}
		finally
		{
			System.setProperty( "user.name", saved );
		}
	}

	@Test
	public void adminConditionHoldsForAnAdministratorOnly() throws Exception
	{
		WizardAdminCondition condition = new WizardAdminCondition();
		WizardBuilderSupport support = new WizardBuilderSupport();
		condition.build( support );
		assertEquals( "[WizardAdminCondition]", support.getClasses().toString() );
		assertEquals( "[securityService]", support.getRequiredServices().toString() );
		assertTrue( evaluateAs( "root", condition, true ) );
		assertFalse( evaluateAs( "guest", condition, true ) );
		// Without the security service the condition is false even for root.
		assertFalse( evaluateAs( "root", condition, false ) );
	}

	@Test
	public void adminConditionNegatedByEvaluate()
	{
		WizardAdminCondition condition = new WizardAdminCondition();
		// Evaluate 0 negates the condition, so the root and guest results flip from the previous
		// test.
		condition.setEvaluate( 0 );
		assertEquals( "User must not have administrative authority", condition.describe() );
		assertFalse( evaluateAs( "root", condition, true ) );
		assertTrue( evaluateAs( "guest", condition, true ) );
	}

	private static String[] split( String fullPathName )
	{
		WizardConstructInstallDrive action = new WizardConstructInstallDrive();
		action.setFullPathName( fullPathName );
		action.execute( new WizardBeanEvent() );
		return new String[] { action.getDrive(), action.getPath() };
	}

	@Test
	public void constructInstallDriveSplitsAtTheColon()
	{
		assertArrayEquals( new String[] { "C", "apps\\server\\bin" }, split( "C:\\apps\\server\\bin" ) );
		assertArrayEquals( new String[] { "", "rel\\dir" }, split( "rel\\dir" ) );
		// Text with no colon keeps an empty drive, and a lone drive with nothing after its colon
		// is not split: the whole text stays the path.
		assertArrayEquals( new String[] { "", "C:" }, split( "C:" ) );
	}

	@Test
	public void deleteDirectoryRemovesTheTreeAndLeavesAFile() throws Exception
	{
		// newFolder creates d/a/b, and climbing two parents gets back to d, which then holds a
		// nested file and a top-level one.
		File dir = tmp.newFolder( "d", "a", "b" ).getParentFile().getParentFile();
		Files.write( new File( dir, "a/b/f" ).toPath(), "x".getBytes() );
		Files.write( new File( dir, "g" ).toPath(), "y".getBytes() );
		File file = tmp.newFile( "file" );
		// The same action runs on a populated directory, a plain file and a path that doesn't
		// exist; only the directory may vanish, and the missing path must not throw.
		for( File f : new File[] { dir, file, new File( dir, "missing" ) } )
		{
			WizardDeleteDirectory action = new WizardDeleteDirectory();
			action.setDirName( f.getPath() );
			action.execute( new WizardBeanEvent() );
		}
		assertFalse( dir.exists() );
		assertTrue( file.exists() );
	}

	@Test
	public void deleteFileRemovesTheFileAndSkipsAMissingOne() throws Exception
	{
		File file = tmp.newFile( "f" );
		WizardDeleteFile action = new WizardDeleteFile();
		action.setFileName( file.getPath() );
		action.execute( new WizardBeanEvent() );
		assertFalse( file.exists() );
		// A second run on the file that is now gone must finish without throwing.
		action.execute( new WizardBeanEvent() );
	}

	@Test
	public void licenseActionStampsTheCurrentTime() throws Exception
	{
		SimpleDateFormat format = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss" );
		format.setTimeZone( new SimpleTimeZone( 2, "mpsa" ) );
		WizardLicenseAction action = new WizardLicenseAction();
		// One second of slack because the stamp carries only whole seconds: a run at 12:00:00.700
		// is stamped 12:00:00, which is 700 ms before the call.
		long before = System.currentTimeMillis() - 1000;
		action.execute( new WizardBeanEvent() );
		long stamped = format.parse( action.getMpsaDate() ).getTime();
		assertTrue( action.getMpsaDate(), stamped >= before && stamped <= System.currentTimeMillis() );
	}
}
