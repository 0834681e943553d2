package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

// Stand-in for FML's FMLClientSetupEvent.
public class FMLClientSetupEvent extends Event implements IModBusEvent {
    /**
     * Runs the work at once, unlike FML, which queues it.
     */
    public void enqueueWork(Runnable work) { work.run(); }
}
