package com.evlario.old.domain.beans;

/**
 * One member's entry in a request that sets or clears group admins.
 */
public class SetGroupAdminInfo {
}
