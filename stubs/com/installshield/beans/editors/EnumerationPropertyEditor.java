/*
 * Stand-in for the installer wizard builder's enumeration property editor, which offers the labels
 * a property descriptor lists under "enumerationValues". The stand-in start maps a label to its
 * code itself, so the editor adds nothing to its base class.
 */
package com.installshield.beans.editors;

import java.beans.PropertyEditorSupport;

public class EnumerationPropertyEditor extends PropertyEditorSupport
{
}
