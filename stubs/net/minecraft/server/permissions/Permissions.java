// Minecraft stand-in.
package net.minecraft.server.permissions;

public class Permissions extends java.util.HashSet<String> {
	public static final String COMMANDS_ADMIN = "commands.admin", COMMANDS_OWNER = "commands.owner";

	public boolean hasPermission(String permission) { return contains(permission); }
}
