// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent
{
  private ItemStack item;
  public PlayerInteractEvent(ItemStack item) { this.item = item; }
  public ItemStack getItem() { return item; }
}
