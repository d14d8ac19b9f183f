// Stands in for a Firebase settings fetch result.
package fetch

class FetchResult
