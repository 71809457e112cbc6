// Stand-in for Forge 1.15.2 (not Forge).
package net.minecraftforge.eventbus.api;

public class Event {
}
