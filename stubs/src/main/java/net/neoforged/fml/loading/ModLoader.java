// Stand-in for NeoForge 21.1's mod loader, as a Java agent; also the Mixin service of a plain JVM.
package net.neoforged.fml.loading;

import java.io.*;
import java.lang.instrument.*;
import java.nio.file.*;
import java.security.ProtectionDomain;
import java.util.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.common.NeoForge;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class ModLoader extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
	private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();

	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		var url = ClassLoader.getSystemResource("META-INF/neoforge.mods.toml");
		Properties toml = new Properties();
		// The toml is read as Java properties, so section headers are not understood and the
		// quotes are stripped by hand.
		toml.load(url.openStream());
		String modId = toml.getProperty("modId").replace("\"", "");
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
		Mixins.addConfiguration(toml.getProperty("config").replace("\"", ""));
		IMixinTransformer transformer = ((ModLoader) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		instrumentation.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
				String dotted = name.replace('/', '.');
				return loader != ClassLoader.getSystemClassLoader() || dotted.matches("(org|net.neoforged.fml.loading)\\..*") ? null : transformer.transformClassBytes(dotted, dotted, bytes);
			}
		});
		// The mod's classes: the class-path folder holding the toml.
		Path root = Path.of(url.toURI()).getParent().getParent();
		boolean constructed = false;
		for (Path file : (Iterable<Path>) Files.walk(root).filter(f -> f.toString().endsWith(".class"))::iterator) {
			ClassNode node = new ClassNode();
			new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
			if (node.visibleAnnotations == null) continue;
			Class<?> type = Class.forName(node.name.replace('/', '.'));
			Mod mod = type.getAnnotation(Mod.class);
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (mod != null && mod.value().equals(modId)) {
				type.getDeclaredConstructor().newInstance();
				constructed = true;
			}
			if (subscriber != null && subscriber.modid().equals(modId) && List.of(subscriber.value()).contains(Dist.CLIENT)) NeoForge.EVENT_BUS.register(type);
		}
		if (!constructed) throw new IllegalStateException("No @Mod class for the modId " + modId);
	}

	public ClassNode getClassNode(String name, boolean transform, int flags) throws IOException {
		ClassNode node = new ClassNode();
		new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, flags);
		return node;
	}

	public ClassNode getClassNode(String name, boolean transform) throws IOException { return getClassNode(name, transform, 0); }
	public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
	public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
	public String getName() { return "ModLoader"; }
	public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return null; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	// Mixin resolves each key once and keeps it.
	public IPropertyKey resolveKey(String name) { return new IPropertyKey() {}; }
	public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }
	public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T otherwise) { return (T) PROPERTIES.getOrDefault(key, otherwise); }
	public String getPropertyString(IPropertyKey key, String otherwise) { return Objects.toString(PROPERTIES.get(key), otherwise); }
}
