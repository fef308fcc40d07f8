// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class ItemStack
{
  private int type;
  private short durability;
  /**
   * The second argument is durability here; in Bukkit's ItemStack(int, int) it is the amount.
   */
  public ItemStack(int type, int durability) { this.type = type; this.durability = (short)durability; }
  public int getTypeId() { return type; }
  public short getDurability() { return durability; }
  public void setDurability(short durability) { this.durability = durability; }
}
