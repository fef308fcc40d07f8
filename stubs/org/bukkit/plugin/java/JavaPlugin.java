// Stand-in for the Bukkit API and the server that runs the plugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin
{
  public static class Config
    extends HashMap<String, Object>
  {
    /**
     * A missing key gives the string "null" here, where Bukkit returns null.
     */
    public String getString(String path) { return String.valueOf(get(path)); }
    public List<?> getList(String path) { return (List<?>)get(path); }
    public void set(String path, Object value) { put(path, value); }
    public void addDefault(String path, Object value) { putIfAbsent(path, value); }
    public Config options() { return this; }
    public void copyDefaults(boolean copy) {}
    public String getVersion() { return getString("version"); }
  }
  
  private Listener listener;
  private Config config;
  
  public void onEnable() {}
  public void onDisable() {}
  public JavaPlugin getServer() { return this; }
  public JavaPlugin getPluginManager() { return this; }
  /**
   * Keeps only the latest listener, and main dispatches only to it; Bukkit keeps every registered
   * listener.
   */
  public void registerEvents(Listener listener, JavaPlugin plugin) { this.listener = listener; }
  public static Config getDescription() { return load(new File(JavaPlugin.class.getResource("/plugin.yml").getFile())); }
  public File getDataFolder() { return new File("plugins/" + getDescription().getString("name")); }
  /**
   * Null until reloadConfig runs; Bukkit loads the file on the first call.
   */
  public Config getConfig() { return config; }
  public void reloadConfig() { config = load(new File(getDataFolder(), "config.yml")); }
  
  public void saveConfig()
  {
    getDataFolder().mkdirs();
    try (FileWriter out = new FileWriter(new File(getDataFolder(), "config.yml")))
    {
      out.write(new Yaml().dumpAsMap(config));
    }
    catch (IOException ex) {}
  }
  
  private static Config load(File file)
  {
    Config loaded = new Config();
    try (FileReader in = new FileReader(file))
    {
      loaded.putAll(new Yaml().load(in));
    }
    catch (IOException ex) {}
    return loaded;
  }
  
  public static void main(String[] args)
    throws Exception
  {
    JavaPlugin plugin = (JavaPlugin)Class.forName(getDescription().getString("main")).getDeclaredConstructor().newInstance();
    plugin.reloadConfig();
    plugin.onEnable();
    ItemStack item = new ItemStack(Integer.parseInt(args[1]), Integer.parseInt(args[2]));
    Object event = args[0].equals("interact") ? new PlayerInteractEvent(item) : new EntityDamageEvent(new Player(item));
    for (Method handler : plugin.listener.getClass().getMethods()) {
      if (handler.isAnnotationPresent(EventHandler.class) && handler.getParameterTypes()[0].isInstance(event)) {
        handler.invoke(plugin.listener, event);
      }
    }
    System.out.println("durability " + item.getDurability());
    plugin.onDisable();
  }
}
