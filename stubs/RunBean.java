/*
 * Start for the stand-in wizard host: does the host's part for one bean.
 *   java -cp target/classes RunBean BEAN_CLASS [property=value ...]
 * Sets the properties through the bean's bean info, builds and describes a condition, hands the
 * bean its services, runs it and prints its readable properties.
 */
import com.installshield.wizard.WizardAction;
import com.installshield.wizard.WizardBean;
import com.installshield.wizard.WizardBeanCondition;
import com.installshield.wizard.WizardBeanEvent;
import com.installshield.wizard.WizardBuilderSupport;
import com.installshield.wizard.service.WizardServices;
import com.installshield.wizard.service.security.LocalSecurityService;
import com.installshield.wizard.service.win32.FolderRegistryService;
import com.installshield.wizard.service.win32.Win32RegistryService;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.io.File;

public class RunBean
{
	public static void main( String[] args ) throws Exception
	{
		Class<?> beanClass = Class.forName( args[0] );
		Object bean = beanClass.getDeclaredConstructor().newInstance();
		PropertyDescriptor[] described = Introspector.getBeanInfo( beanClass ).getPropertyDescriptors();
		// The host's own properties, such as a condition's evaluate, that a bean info need not list.
		PropertyDescriptor[] all = Introspector.getBeanInfo( beanClass, Introspector.IGNORE_ALL_BEANINFO ).getPropertyDescriptors();
		for( int i = 1; i < args.length; i++ )
		{
			String name = args[i].substring( 0, args[i].indexOf( '=' ) );
			String text = args[i].substring( args[i].indexOf( '=' ) + 1 );
			PropertyDescriptor pd = find( described, name );
			pd = pd != null ? pd : find( all, name );
			if( pd == null || pd.getWriteMethod() == null )
				throw new IllegalArgumentException( "no writable property " + name );
			Object[] labels = (Object[]) pd.getValue( "enumerationValues" );
			for( int j = 0; labels != null && j < labels.length; j += 3 )
				if( labels[j].equals( text ) )
					text = labels[j + 1].toString();
			PropertyEditor editor = PropertyEditorManager.findEditor( pd.getPropertyType() );
			editor.setAsText( text );
			pd.getWriteMethod().invoke( bean, editor.getValue() );
		}

		WizardServices services = new WizardServices();
		String omit = System.getProperty( "omit.service", "" );
		if( !omit.equals( "securityService" ) )
			services.putService( "securityService", new LocalSecurityService() );
		if( System.getProperty( "registry.dir" ) != null )
			services.putService( Win32RegistryService.NAME, new FolderRegistryService( new File( System.getProperty( "registry.dir" ) ) ) );

		if( bean instanceof WizardBeanCondition )
		{
			WizardBeanCondition condition = (WizardBeanCondition) bean;
			WizardBuilderSupport support = new WizardBuilderSupport();
			condition.build( support );
			System.out.println( "build put classes " + support.getClasses() + ", required services " + support.getRequiredServices() );
			System.out.println( "describe: " + condition.describe() );
			WizardBean wizardBean = new WizardBean();
			wizardBean.setServices( services );
			condition.setWizardBean( wizardBean );
			System.out.println( "evaluate: " + condition.evaluate() );
		}
		else
		{
			WizardAction action = (WizardAction) bean;
			action.setServices( services );
			action.execute( new WizardBeanEvent() );
			System.out.println( "executed" );
		}
		for( PropertyDescriptor pd : described )
		{
			if( pd.getReadMethod() == null )
				continue;
			Object value = pd.getReadMethod().invoke( bean );
			if( value == null || value instanceof String || value instanceof Number || value instanceof Boolean )
				System.out.println( pd.getName() + " = " + value );
		}
	}

	private static PropertyDescriptor find( PropertyDescriptor[] pds, String name )
	{
		for( PropertyDescriptor pd : pds )
			if( pd.getName().equals( name ) )
				return pd;
		return null;
	}
}
