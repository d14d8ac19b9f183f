// Stands in for an SDK service reference and its options (kept together by app.config.PairHolder).
package service

open class ServiceRef

open class ServiceOptions
