/*
 * Empty role-data holder taken by submitGameData.
 */
package com.welvotia.common.model;

public class JHRoleData {
}
