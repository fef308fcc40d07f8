/*
 * Bukkit plugin that keeps listed items at full durability. When a player uses the item in hand,
 * or a player takes damage, each item whose numeric type id string appears in the "items" config
 * list has its durability reset to zero. On enable it writes a default config only if config.yml
 * is absent, then registers itself as the listener. Both handlers act only when "config.enabled"
 * reads as the string "true".
 */
package me.brarivik.antitooldamage;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiToolDamage
  extends JavaPlugin
  implements Listener
{
  public void onEnable()
  {
    // The config must exist before listeners are registered, because both handlers call equals on
    // the "config.enabled" value.
    loadConfig();
    System.out.println("[AntiToolDamage] Config loaded!");
    
    getServer().getPluginManager().registerEvents(this, this);
    System.out.println("[AntiToolDamage] Listeners enabled!");
    
    System.out.println("[AntiToolDamage] AntiToolDamage v" + getDescription().getVersion() + " enabled!");
    
    System.out.println("[AntiToolDamage] Plugin made by: ExampleAuthor");
    System.out.println("[AntiToolDamage] Website: http://www.plugin-site.example");
  }
  
  public void onDisable()
  {
    System.out.println("[AntiToolDamage] AntiToolDamage v" + getDescription().getVersion() + " disabled!");
  }
  
  @EventHandler
  public void onPlayerInteract(PlayerInteractEvent e)
  {
    if (getConfig().getString("config.enabled").equals("true")) {
      try
      {
        // getItem() is null for an empty hand; the resulting NullPointerException is swallowed
        // below, so nothing is reset.
        String typeid = Integer.toString(e.getItem().getTypeId());
        // Ids are matched as strings, so an entry the YAML loader reads back as the number 256
        // would not match "256".
        if (getConfig().getList("items").contains(typeid)) {
          e.getItem().setDurability((short)0);
        }
      }
      catch (NullPointerException ex) {}
    }
    getConfig().getString("config.enabled").equals("false");
    // Reset an invalid value back to enabled
    if ((!getConfig().getString("config.enabled").equals("true")) && (!getConfig().getString("config.enabled").equals("false")))
    {
      getConfig().set("config.enabled", "true");
      saveConfig();
      reloadConfig();
    }
  }
  
  @EventHandler
  public void onEntityDamage(EntityDamageEvent e)
  {
    if ((getConfig().getString("config.enabled").equals("true")) && ((e.getEntity() instanceof Player)))
    {
      Player p = (Player)e.getEntity();
      for (ItemStack armorcontents : p.getInventory().getArmorContents())
      {
        // Empty armor slots may come back as null and are skipped.
        if (armorcontents == null) {
          continue;
        }
        String typeid = Integer.toString(armorcontents.getTypeId());
        if (getConfig().getList("items").contains(typeid)) {
          try
          {
            armorcontents.setDurability((short)0);
          }
          catch (NullPointerException ex) {}
        }
      }
    }
  }
  
  private void loadConfig()
  {
    File config = new File(getDataFolder() + "/" + "config.yml");
    // An existing file is left untouched, even if it lacks these keys.
    if (!config.exists())
    {
      String path = "config.enabled";
      getConfig().addDefault(path, "true");
      
      List<String> configList = Arrays.asList(new String[] { "256", "257", "258", "259", "261", "267", "268", "269", "270", "271", "272", "273", "274", "275", "276", "277", "278", "279", "283", "284", "285", "286", "290", "291", "292", "293", "294", "298", "299", "300", "301", "302", "303", "304", "305", "306", "307", "308", "309", "310", "311", "312", "313", "314", "315", "316", "317", "346", "359" });
      getConfig().set("items", configList);
      
      // copyDefaults makes the addDefault value part of the saved file.
      getConfig().options().copyDefaults(true);
      saveConfig();
    }
  }
}
