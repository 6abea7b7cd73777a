package com.quavilio.acotraker.bucstracks.beans.Response;

import java.io.Serializable;

/**
 * Screen subtypes like Intro and Overlay implement this.
 */
public interface IScreenSubType extends Serializable {

}
