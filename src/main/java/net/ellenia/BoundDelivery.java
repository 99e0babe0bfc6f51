package net.ellenia;

import transport.Delivery;

// Holds a delivery object that is set before use.
public abstract class BoundDelivery extends ResponseDelivery {
    /**
     * Public and mutable; setDelivery assigns it with no null check.
     */
    public Delivery delivery;

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }
}
