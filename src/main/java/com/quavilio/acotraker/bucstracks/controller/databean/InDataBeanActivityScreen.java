package com.quavilio.acotraker.bucstracks.controller.databean;

/**
 * The data a layer-screen activity hands to its listener: one part of the getscreen response.
 */
public interface InDataBeanActivityScreen {
}
