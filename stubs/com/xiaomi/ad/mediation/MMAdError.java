// Stand-in for the ad mediation SDK's load error; the stand-in loads never fail, so it carries nothing.
package com.xiaomi.ad.mediation;

public class MMAdError {
}
