/*
 * Stand-in for the installer wizard framework (the host that loads these beans): its security
 * service.
 */
package com.installshield.wizard.service.security;

import com.installshield.wizard.service.ServiceException;

public interface SecurityService
{
	boolean isCurrentUserAdmin() throws ServiceException;
}
