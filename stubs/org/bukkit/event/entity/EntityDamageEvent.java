// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

public class EntityDamageEvent
{
  private Object entity;
  public EntityDamageEvent(Object entity) { this.entity = entity; }
  public Object getEntity() { return entity; }
}
