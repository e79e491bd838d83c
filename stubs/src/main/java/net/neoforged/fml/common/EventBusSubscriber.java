// Stand-in for NeoForge 21.1's @EventBusSubscriber.
package net.neoforged.fml.common;

@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventBusSubscriber {
	String modid();
	net.neoforged.api.distmarker.Dist[] value();
}
