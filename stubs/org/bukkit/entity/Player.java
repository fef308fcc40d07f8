// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public class Player
{
  private ItemStack[] armor;
  public Player(ItemStack... armor) { this.armor = armor; }
  /**
   * Returns this player, not a separate PlayerInventory as in Bukkit.
   */
  public Player getInventory() { return this; }
  public ItemStack[] getArmorContents() { return armor; }
}
