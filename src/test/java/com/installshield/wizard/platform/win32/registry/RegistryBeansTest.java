/*
 * Runs the registry beans against a folder-backed registry rebuilt in a temporary folder before
 * each test, where HKEY_LOCAL_MACHINE\SOFTWARE\Acme holds a DWORD Version and a string Home. Each
 * condition is checked in both its wizard-bean and product-bean form, and the last test
 * introspects every bean for its exact properties, hidden flags and enumeration editors.
 */
package com.installshield.wizard.platform.win32.registry;

import static org.junit.Assert.*;

import com.installshield.beans.editors.EnumerationPropertyEditor;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBeanCondition;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.service.WizardServices;
import com.installshield.wizard.service.win32.FolderRegistryService;
import com.installshield.wizard.service.win32.Win32RegistryService;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RegistryBeansTest
{
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	private WizardServices services = new WizardServices();

	@Before
	public void makeRegistry() throws Exception
	{
		File key = tmp.newFolder( "HKEY_LOCAL_MACHINE", "SOFTWARE", "Acme" );
		// Hexadecimal 1f is 31, the number the comparison table compares against.
		Files.write( new File( key, "Version" ).toPath(), "dword:0000001f\n".getBytes() );
		// Holds an environment reference so the get-value test can check expansion; the folder
		// registry drops the trailing newline.
		Files.write( new File( key, "Home" ).toPath(), "%HOME%/acme\n".getBytes() );
		// Registered under the name the beans look up; hive 4, their default, maps to the
		// HKEY_LOCAL_MACHINE folder made above.
		services.putService( Win32RegistryService.NAME, new FolderRegistryService( tmp.getRoot() ) );
	}

	/**
	 * Leaves hive at its default, so every read goes to HKEY_LOCAL_MACHINE.
	 */
	private String read( String valueName, boolean expand )
	{
		Win32GetRegistryValueAction action = new Win32GetRegistryValueAction();
		action.setServices( services );
		action.setKey( "SOFTWARE\\Acme" );
		action.setValueName( valueName );
		action.setExpandStringValue( expand );
		action.execute( new WizardBeanEvent() );
		return action.getValue();
	}

	@Test
	public void getValueReadsStringsAndDwords()
	{
		assertEquals( "%HOME%/acme", read( "Home", false ) );
		assertEquals( System.getenv( "HOME" ) + "/acme", read( "Home", true ) );
		// The DWORD comes back as Integer 31 and becomes text through String.valueOf, since no
		// converter is set.
		assertEquals( "31", read( "Version", false ) );
		// The missing value makes the service throw; execute logs it and value keeps its initial
		// empty string.
		assertEquals( "", read( "Missing", false ) );
	}

	private boolean evaluate( WizardBeanCondition condition, String key )
	{
		WizardBean wizardBean = new WizardBean();
		wizardBean.setServices( services );
		condition.setWizardBean( wizardBean );
		( (Win32RegistryKeyExistsWizardBeanCondition) condition ).setKey( key );
		return condition.evaluate();
	}

	private boolean compare( Win32RegistryDwordComparisonWizardBeanCondition condition, String valueName, int operation, int compareValue )
	{
		condition.setValueName( valueName );
		condition.setOperation( operation );
		condition.setCompareValue( compareValue );
		return evaluate( condition, "SOFTWARE\\Acme" );
	}

	@Test
	public void dwordComparisonAppliesEachOperation()
	{
		// The product-bean class declares nothing of its own, so both classes must give the same
		// results for every row.
		for( Win32RegistryDwordComparisonWizardBeanCondition condition : Arrays.asList( new Win32RegistryDwordComparisonWizardBeanCondition(), new Win32RegistryDwordComparisonProductBeanCondition() ) )
		{
			// The registry holds 31; each row is an operation, compared with 31, 30 and 32.
			int[] compareValues = { 31, 30, 32 };
			// For example, row 2 is greater-or-equal: 31 >= 31 and 31 >= 30 hold, 31 >= 32 does
			// not.
			boolean[][] expected = { { true, false, false }, { false, true, false }, { true, true, false }, { false, false, true }, { true, false, true } };
			for( int op = 0; op < 5; op++ )
				for( int i = 0; i < 3; i++ )
					assertEquals( "operation " + op + " with " + compareValues[i], expected[op][i], compare( condition, "Version", op, compareValues[i] ) );
			// A missing value and a string value both give false before any operation is applied.
			assertFalse( compare( condition, "Missing", 0, 31 ) );
			assertFalse( compare( condition, "Home", 0, 31 ) );
			// Evaluate 0 negates the result: 31 equal to 30 is false, so evaluate returns true.
			condition.setEvaluate( 0 );
			assertTrue( compare( condition, "Version", 0, 30 ) );
		}
	}

	@Test
	public void keyExists()
	{
		for( WizardBeanCondition condition : Arrays.asList( new Win32RegistryKeyExistsWizardBeanCondition(), new Win32RegistryKeyExistsProductBeanCondition() ) )
		{
			assertTrue( evaluate( condition, "SOFTWARE\\Acme" ) );
			// A key with no folder gives false rather than an error.
			assertFalse( evaluate( condition, "SOFTWARE\\Gone" ) );
		}
	}

	@Test
	public void valueExists()
	{
		for( Win32RegistryValueExistsWizardBeanCondition condition : Arrays.asList( new Win32RegistryValueExistsWizardBeanCondition(), new Win32RegistryValueExistsProductBeanCondition() ) )
		{
			condition.setValueName( "Version" );
			assertTrue( evaluate( condition, "SOFTWARE\\Acme" ) );
			// A value under a missing key is false, as is a missing value under an existing key.
			assertFalse( evaluate( condition, "SOFTWARE\\Gone" ) );
			condition.setValueName( "Missing" );
			assertFalse( evaluate( condition, "SOFTWARE\\Acme" ) );
		}
	}

	@Test
	public void beanInfosDescribeExactlyTheirProperties() throws Exception
	{
		String[][] beans = {
			{ "Win32GetRegistryValueAction", "hive key valueName expandStringValue converter value" },
			{ "Win32RegistryKeyExistsWizardBeanCondition", "hive key" },
			{ "Win32RegistryKeyExistsProductBeanCondition", "hive key" },
			{ "Win32RegistryValueExistsWizardBeanCondition", "hive key valueName" },
			{ "Win32RegistryValueExistsProductBeanCondition", "hive key valueName" },
			{ "Win32RegistryDwordComparisonWizardBeanCondition", "hive key valueName operation compareValue" },
			{ "Win32RegistryDwordComparisonProductBeanCondition", "hive key valueName operation compareValue" } };
		for( String[] bean : beans )
		{
			// Loads each bean by simple name from this test's own package, so the introspector
			// reports the properties its bean info gives.
			BeanInfo info = Introspector.getBeanInfo( Class.forName( getClass().getPackage().getName() + "." + bean[0] ) );
			assertNotNull( bean[0], info.getBeanDescriptor().getValue( "details" ) );
			Set<String> names = new TreeSet<>();
			for( PropertyDescriptor pd : info.getPropertyDescriptors() )
			{
				names.add( pd.getName() );
				// Exactly converter and value must be hidden; every other property must be shown.
				assertEquals( pd.getName(), pd.getName().equals( "converter" ) || pd.getName().equals( "value" ), pd.isHidden() );
				if( pd.getName().equals( "hive" ) || pd.getName().equals( "operation" ) )
				{
					assertEquals( EnumerationPropertyEditor.class, pd.getPropertyEditorClass() );
					Object[] labels = (Object[]) pd.getValue( "enumerationValues" );
					// Entries come in threes of label, code and a third entry, so index 9 is the
					// fourth label: HKEY_LOCAL_MACHINE, code 4, for hive, and Less Than, code 3,
					// for operation.
					assertEquals( pd.getName().equals( "hive" ) ? "HKEY_LOCAL_MACHINE" : "Less Than", labels[9] );
				}
			}
			// Sorted sets make order irrelevant, while an extra or missing property still fails.
			assertEquals( bean[0], new TreeSet<>( Arrays.asList( bean[1].split( " " ) ) ), names );
		}
	}
}
