/*
 * Keeps a ServiceRef and a ServiceOptions together as read-only properties.
 */
package app.config

import service.ServiceOptions
import service.ServiceRef

class PairHolder(val serviceRef: ServiceRef, val serviceOptions: ServiceOptions)
