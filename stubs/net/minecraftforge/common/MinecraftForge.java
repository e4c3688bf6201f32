// Stand-in.
package net.minecraftforge.common;

import java.util.ArrayList;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class MinecraftForge extends ArrayList<Object> {
    public static final MinecraftForge EVENT_BUS = new MinecraftForge();

    public void register(Object listener) { add(listener); }

    /**
     * Returns nothing in this stub, whereas Forge's post returns whether the event was cancelled.
     */
    public void post(Object event) throws Exception {
        for (Object listener : this) {
            for (var method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
            }
        }
    }
}
