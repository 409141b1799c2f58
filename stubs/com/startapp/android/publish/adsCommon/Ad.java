// Stands in for the StartApp SDK's ad base class.
package com.startapp.android.publish.adsCommon;

public class Ad {
}
