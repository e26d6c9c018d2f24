/*
 * Role read from the game's JSON text, with every field kept as a string; as with the order,
 * nothing here sets its private fields.
 */
package com.cylaria.all.sdk;

public class MyRoleInfo {
    private String roleId, roleName, roleLevel, serverName, vipLevel;

    public String getRoleId() { return roleId; }
    public String getRoleName() { return roleName; }
    public String getRoleLevel() { return roleLevel; }
    public String getServerName() { return serverName; }
    public String getVipLevel() { return vipLevel; }
}
