// Stands in for ironSource's IronSourceError.
package com.ironsource.mediationsdk.logger

class IronSourceError
