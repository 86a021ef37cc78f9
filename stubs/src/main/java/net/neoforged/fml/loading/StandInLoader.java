// Stand-in for the game's part of loading a mod: it reads the mod id, registers the mod's event subscribers,
// constructs the mod with its bus and posts the loading events on it.
package net.neoforged.fml.loading;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.extensions.common.RegisterClientExtensionsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public class StandInLoader {
	private static final Set<Class<?>> MOD_BUS_EVENTS = Set.of(FMLCommonSetupEvent.class, RegisterEvent.class, RegisterPayloadHandlersEvent.class,
			RegisterClientExtensionsEvent.class, BuildCreativeModeTabContentsEvent.class);
	private static IEventBus modBus;

	public static synchronized IEventBus load(Dist side) throws Exception {
		if (modBus != null)
			return modBus;
		ClassLoader classLoader = StandInLoader.class.getClassLoader();
		URL toml = classLoader.getResource("META-INF/neoforge.mods.toml");
		if (toml == null)
			throw new IllegalStateException("No META-INF/neoforge.mods.toml on the class path");
		String modId;
		try (InputStream in = toml.openStream()) {
			// Takes only the first modId, though a mods.toml can declare several mods.
			Matcher matcher = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			if (!matcher.find())
				throw new IllegalStateException("No modId in " + toml);
			modId = matcher.group(1);
		}
		Path root = Path.of(toml.toURI()).getParent().getParent();
		List<Path> classFiles;
		try (Stream<Path> files = Files.walk(root)) {
			classFiles = files.filter(file -> file.toString().endsWith(".class")).toList();
		}
		IEventBus bus = BusBuilder.builder().build();
		Class<?> modClass = null;
		for (Path file : classFiles) {
			String name = root.relativize(file).toString().replace(File.separatorChar, '.');
			Class<?> type = Class.forName(name.substring(0, name.length() - ".class".length()), false, classLoader);
			Mod mod = type.getAnnotation(Mod.class);
			if (mod != null && mod.value().equals(modId))
				modClass = type;
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(side) && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)))
				(listensOnModBus(type) ? bus : NeoForge.EVENT_BUS).register(type);
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod class for " + modId);
		// Needs a constructor taking just the bus; FML also accepts ones taking the container or
		// the dist.
		modClass.getConstructor(IEventBus.class).newInstance(bus);
		// Posted once with no registry key; NeoForge fires one per registry.
		bus.post(new RegisterEvent());
		bus.post(new FMLCommonSetupEvent());
		bus.post(new RegisterPayloadHandlersEvent());
		if (side == Dist.CLIENT)
			bus.post(new RegisterClientExtensionsEvent());
		return modBus = bus;
	}

	private static boolean listensOnModBus(Class<?> subscriber) {
		return Arrays.stream(subscriber.getMethods()).filter(method -> method.isAnnotationPresent(SubscribeEvent.class))
				.anyMatch(method -> MOD_BUS_EVENTS.contains(method.getParameterTypes()[0]));
	}
}
