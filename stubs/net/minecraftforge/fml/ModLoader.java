// Stand-in for Forge 37's mod loader (FML): loads the mod whose META-INF/mods.toml is on the classpath, as Forge does.
package net.minecraftforge.fml;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;

public class ModLoader {
	public final EventBus modBus = new EventBus();
	public final EventBus forgeBus = new EventBus();
	public final IForgeRegistry<Feature<?>> features = new ForgeRegistry<>();

	// constructs the @Mod class of the mod id that mods.toml names, registers each @Mod.EventBusSubscriber
	// class beside it on the bus that it names, then posts the registry event for features on the MOD bus
	public Object load() throws Exception {
		ClassLoader classLoader = ModLoader.class.getClassLoader();
		Path toml = Path.of(classLoader.getResource("META-INF/mods.toml").toURI());
		Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(toml));
		// Only the first modId is read; Forge loads every mod listed.
		modId.find();
		Path root = toml.getParent().getParent();
		List<Class<?>> classes = new ArrayList<>();
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
				String name = root.relativize(file).toString();
				classes.add(Class.forName(name.substring(0, name.length() - 6).replace(File.separatorChar, '.'), false, classLoader));
			}
		}
		Object mod = null;
		for (Class<?> type : classes) {
			if (type.isAnnotationPresent(Mod.class) && type.getAnnotation(Mod.class).value().equals(modId.group(1)))
				mod = type.getDeclaredConstructor().newInstance();
		}
		for (Class<?> type : classes) {
			if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
				(type.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : forgeBus).register(type);
		}
		// Forge posts one such event for each registry, not only for features.
		modBus.post(new RegistryEvent.Register<>(features));
		return mod;
	}
}
