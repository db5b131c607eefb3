// Stand-in for the mediation ad SDK, which no registry serves. It reaches no ad service.
package com.ucweb.union.ads.mediation;

public interface UnionAd {
}
