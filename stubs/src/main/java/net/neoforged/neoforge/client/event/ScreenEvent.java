// Stand-in for NeoForge 21.1's ScreenEvent: the init and mouse wheel events.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.bus.api.*;

public abstract class ScreenEvent extends Event {
	private final Screen screen;
	ScreenEvent(Screen screen) { this.screen = screen; }
	public Screen getScreen() { return screen; }

	public interface Init {
		class Post extends ScreenEvent {
			public Post(Screen screen) { super(screen); }
			/**
			 * Adds to renderables only; NeoForge's version also registers the widget as a child
			 * that takes input.
			 */
			public void addListener(Button listener) { getScreen().renderables.add(listener); }
		}
	}

	public interface MouseScrolled {
		class Pre extends ScreenEvent implements ICancellableEvent {
			private final double scrollDeltaY;
			public Pre(Screen screen, double scrollDeltaY) { super(screen); this.scrollDeltaY = scrollDeltaY; }
			public double getScrollDeltaY() { return scrollDeltaY; }
		}
	}
}
