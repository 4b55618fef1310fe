// Minecraft stand-in.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
	/**
	 * Every setting is ignored here and the same Properties returned.
	 */
	public static class Properties {
		public static Properties ofLegacyCopy(BlockBehaviour behaviour) { return new Properties(); }
		public Properties setId(Object key) { return this; }
		public Properties sound(Object sound) { return this; }
		public Properties strength(float destroyTime, float resistance) { return this; }
		public Properties pushReaction(Object reaction) { return this; }
		public Properties noOcclusion() { return this; }
		public Properties noLootTable() { return this; }
	}
}
