// Stand-in for Minecraft 1.21.1's client: its one instance, its font, and the start, which plays typed commands on the spell book.
package net.minecraft.client;

import com.hollingsworth.arsnouveau.client.gui.book.GuiSpellBook;
import java.util.*;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Font font = new Font();
	public static Minecraft getInstance() { return INSTANCE; }

	/**
	 * Unlike the real client class, this main replays typed paste, shift, wheel and click
	 * commands, then prints the arrow state and the drawn strings after each one.
	 */
	public static void main(String[] args) {
		GuiSpellBook book = new GuiSpellBook();
		book.init(INSTANCE, 290, 194);
		Scanner in = new Scanner(System.in);
		int mouseX = 0, mouseY = 0;
		while (in.hasNext()) {
			switch (in.next()) {
				case "paste" -> { book.clipboard = Collections.nCopies(in.nextInt(), null); book.onPasteOrImport(null); }
				case "shift" -> Screen.shiftDown = !Screen.shiftDown;
				case "wheel" -> System.out.print(NeoForge.EVENT_BUS.post(new ScreenEvent.MouseScrolled.Pre(book, in.nextDouble())).isCanceled() ? "cancelled " : "passed on ");
				case "click" -> {
					mouseX = in.nextInt(); mouseY = in.nextInt();
					book.render(new GuiGraphics(), mouseX, mouseY, 0);
					for (Button widget : book.renderables) if (widget.visible && widget.active && widget.isHovered()) widget.onPress();
				}
				default -> System.out.print("usage: paste N, shift, wheel D, click X Y; ");
			}
			GuiGraphics graphics = new GuiGraphics();
			book.render(graphics, mouseX, mouseY, 0);
			System.out.println("next arrow " + (book.nextGlyphButton.visible ? "shown " : "hidden ") + graphics.drawn);
		}
	}
}
