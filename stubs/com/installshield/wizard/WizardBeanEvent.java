/*
 * Stand-in for the installer wizard framework (the host that loads these beans): the event an
 * action is run with.
 */
package com.installshield.wizard;

public class WizardBeanEvent
{
}
