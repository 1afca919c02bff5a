package com.installshield.wizard.platform.win32.registry;

/**
 * The same condition, placed on a product bean.
 */
public class Win32RegistryDwordComparisonProductBeanCondition extends Win32RegistryDwordComparisonWizardBeanCondition
{
}
